/*
 * Drives the mod through the stub loader: each start call writes a TOML file, swaps standard error
 * for a fresh buffer, runs the loader's main and returns whatever was logged.
 */
package com.x09.voidtotem;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import net.neoforged.fml.ModContainer;

public class ConfigTest {
    private static String start(String toml) throws Exception {
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("voidtotem-common.toml"), toml);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        ModContainer.main(new String[0]);
        return log.toString();
    }

    @Test
    public void loadsValuesResetsInvalidOnesAndLogs() throws Exception {
        assertEquals(true, start("healthAfterSave = 4\nvoidTotemItems = [\"elytra\", \"totem_of_undying\"]\n")
                .endsWith("VoidTotem config loaded - Enabled: true, Totem items: 2\n"));
        assertEquals(4.0, Config.healthAfterSave, 0);

        // With logVoidSaves false, nothing is expected on standard error; 0.1 is expected to read
        // back as 1.0, and of the two ids only elytra is in the stub item registry.
        assertEquals("", start("logVoidSaves = false\nhealthAfterSave = 0.1\nvoidTotemItems = [\"othermod:charm\", \"elytra\"]\n"));
        assertEquals(1.0, Config.healthAfterSave, 0);
        assertEquals(1, Config.voidTotemItems.size());
    }
}
