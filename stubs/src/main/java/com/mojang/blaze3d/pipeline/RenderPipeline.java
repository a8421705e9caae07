// Stand-in for Blaze3D's RenderPipeline: named only.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {
}
