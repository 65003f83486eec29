// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ModConfigSpec extends ConfigSpec {
    private FileConfig config;

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = FileConfig.builder(file).sync().build();
        config.load();
        correct(config);
        config.save();
    }

    public interface ConfigValue<T> extends Supplier<T> {}

    public interface BooleanValue extends ConfigValue<Boolean> {}

    public interface DoubleValue extends ConfigValue<Double> {}

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder comment(String comment) {
            // The comment is dropped here, whereas NeoForge writes it above the entry in the saved
            // file.
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            spec.define(path, defaultValue);
            return () -> spec.config.get(path);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            spec.defineInRange(path, defaultValue, min, max);
            return () -> spec.config.<Number>get(path).doubleValue();
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            // newElementSupplier is ignored here, whereas NeoForge uses it when a config screen
            // adds a list entry.
            spec.defineList(path, defaultValue, elementValidator);
            return () -> spec.config.get(path);
        }

        public ModConfigSpec build() {
            return spec;
        }
    }
}
