/*
 * Entry class for the mod id voidtotem, holding a shared logger; its constructor hands Config.SPEC
 * to the container as the COMMON config.
 */
package com.x09.voidtotem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("voidtotem")
public class VoidTotem {
    public static final Logger LOGGER = LoggerFactory.getLogger(VoidTotem.class);

    public VoidTotem(ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
