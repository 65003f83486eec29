// Stand-in for Minecraft's registries.
package net.minecraft.core.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    /**
     * Holds only two items, unlike Minecraft's full item registry.
     */
    public static final Map<ResourceLocation, Item> ITEM = Map.of(
            ResourceLocation.parse("totem_of_undying"), new Item(),
            ResourceLocation.parse("elytra"), new Item());
}
