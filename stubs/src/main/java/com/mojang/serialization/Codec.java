// Stand-in for DataFixerUpper's Codec, reduced to decoding a value from JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
	A parse(JsonElement input);
}
