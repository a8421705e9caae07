// Stand-in for Minecraft's Player: inventory, hands, experience, permissions, drops and messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	public int experienceLevel;
	public int totalExperience;
	public float experienceProgress;
	public final List<ItemStack> dropped = new ArrayList<>();
	private final String name;
	private final Inventory inventory = new Inventory();
	private final PermissionSet permissions;

	protected Player(Level level, String name, PermissionSet permissions) {
		super(level);
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public Component getDisplayName() {
		return Component.literal(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : ItemStack.EMPTY;
	}

	public PermissionSet permissions() {
		return permissions;
	}

	public boolean drop(ItemStack stack, boolean throwRandomly) {
		dropped.add(stack);
		return true;
	}

	public abstract void displayClientMessage(Component message, boolean overlay);

	/**
	 * Unlike Minecraft, negative points never lower the level, and total experience is not clamped
	 * at zero.
	 */
	public void giveExperiencePoints(int points) {
		totalExperience += points;
		experienceProgress += (float) points / getXpNeededForNextLevel();
		while (experienceProgress >= 1.0F) {
			experienceProgress = (experienceProgress - 1.0F) * getXpNeededForNextLevel();
			experienceLevel++;
			experienceProgress /= getXpNeededForNextLevel();
		}
	}

	/**
	 * Only the level is floored at zero, while Minecraft also resets progress and total experience
	 * then.
	 */
	public void giveExperienceLevels(int levels) {
		experienceLevel = Math.max(0, experienceLevel + levels);
	}

	public int getXpNeededForNextLevel() {
		if (experienceLevel >= 30)
			return 112 + (experienceLevel - 30) * 9;
		return experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
	}
}
