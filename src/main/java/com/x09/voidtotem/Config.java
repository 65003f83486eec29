/*
 * Defines the mod's config spec and, when a config event arrives, copies each value into plain
 * static fields that other code reads. All entries are added through one shared builder before
 * SPEC is built from it. onLoad also turns the configured item names into a set of Item objects
 * using the item registry.
 */
package com.x09.voidtotem;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Registered on the mod event bus so that onLoad receives ModConfigEvent.
 */
@EventBusSubscriber(modid = "voidtotem", bus = EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Field initializers run top to bottom, so every entry below is added to this builder before
     * SPEC is built.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue ENABLE_VOID_TOTEM = BUILDER
            .comment("Whether void totems should work (disable to turn off the mod)")
            .define("enableVoidTotem", true);

    public static final ModConfigSpec.BooleanValue TELEPORT_TO_SPAWN = BUILDER
            .comment("Whether to teleport to spawn point instead of bed when using void totem")
            .define("teleportToSpawn", false);

    public static final ModConfigSpec.BooleanValue CONSUME_TOTEM = BUILDER
            .comment("Whether to consume the totem when saving from void damage")
            .define("consumeTotem", true);

    public static final ModConfigSpec.DoubleValue HEALTH_AFTER_SAVE = BUILDER
            .comment("Health to set player to after being saved from void (0.5 = quarter heart)")
            .defineInRange("healthAfterSave", 1.0, 0.5, 20.0);

    public static final ModConfigSpec.BooleanValue LOG_VOID_SAVES = BUILDER
            .comment("Whether to log when players are saved from void damage")
            .define("logVoidSaves", true);

    public static final ModConfigSpec.ConfigValue<List<? extends String>> VOID_TOTEM_ITEMS = BUILDER
            .comment("Additional items that can act as void totems (format: modid:item_name)")
            .defineListAllowEmpty("voidTotemItems", List.of("minecraft:totem_of_undying"), 
                    () -> "", Config::validateItemName);

    static final ModConfigSpec SPEC = BUILDER.build();

    // Public fields for easy access
    public static boolean enableVoidTotem;
    public static boolean teleportToSpawn;
    public static boolean consumeTotem;
    public static double healthAfterSave;
    public static boolean logVoidSaves;
    /**
     * Holds null, like the other fields hold their zero defaults, until onLoad first runs.
     */
    public static Set<Item> voidTotemItems;

    private static boolean validateItemName(final Object obj) {
        // The pattern binds itemName only when obj is a String, so a non-string fails before any
        // parsing. A string passes only if its id is in the item registry.
        return obj instanceof String itemName && BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(itemName));
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        enableVoidTotem = ENABLE_VOID_TOTEM.get();
        teleportToSpawn = TELEPORT_TO_SPAWN.get();
        consumeTotem = CONSUME_TOTEM.get();
        healthAfterSave = HEALTH_AFTER_SAVE.get();
        logVoidSaves = LOG_VOID_SAVES.get();
        
        // Names are parsed and looked up in the registry. The set drops repeats, so an id listed
        // twice gives one Item.
        voidTotemItems = VOID_TOTEM_ITEMS.get().stream()
                .map(ResourceLocation::parse)
                .map(BuiltInRegistries.ITEM::get)
                .collect(Collectors.toSet());

        // The save-logging flag also gates this message. The count is of distinct items after
        // repeats are dropped.
        if (logVoidSaves) {
            VoidTotem.LOGGER.info("VoidTotem config loaded - Enabled: {}, Totem items: {}", 
                    enableVoidTotem, voidTotemItems.size());
        }
    }
}
