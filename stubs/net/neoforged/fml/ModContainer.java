// Stand-in for NeoForge's mod loader and container.
package net.neoforged.fml;

import java.nio.file.Path;

import com.x09.voidtotem.Config;
import com.x09.voidtotem.VoidTotem;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, IEventBus bus) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // Ignores type and loads the file at once, whereas NeoForge loads registered configs later
        // during startup.
        spec.load(Path.of("config", modId + "-common.toml"));
        bus.post(new ModConfigEvent());
    }

    public static void main(String[] args) {
        IEventBus bus = BusBuilder.builder().build();
        if (Config.class.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD) {
            bus.register(Config.class);
        }
        new VoidTotem(new ModContainer("voidtotem", bus));
    }
}
