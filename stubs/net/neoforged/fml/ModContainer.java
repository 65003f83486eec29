// Stand-in for NeoForge's mod container and loader: loads a config, posts its event.
package net.neoforged.fml;

import java.nio.file.Path;

import com.x09.voidtotem.Config;
import com.x09.voidtotem.VoidTotem;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, IEventBus bus) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        spec.load(Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"));
        bus.post(new ModConfigEvent());
    }

    public static void main(String[] args) {
        IEventBus bus = BusBuilder.builder().build();
        bus.register(Config.class);
        new VoidTotem(new ModContainer("voidtotem", bus));
    }
}
