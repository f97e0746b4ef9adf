/*
 * Checks build output against committed code: the generated R.java must match the committed one,
 * and the manifest that aapt dumps must reference each listed resource id.
 */
package com.AlvaNor.HappyCat;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class ResourcesTest {
    @Test
    public void aaptGeneratesTheCommittedR() throws Exception {
        String built = Files.readString(Path.of("target/R.java"));
        // Text before the first "package " is dropped; if that text is absent, indexOf gives -1
        // and substring throws.
        assertEquals(Files.readString(Path.of("src/main/java/com/AlvaNor/HappyCat/R.java")), built.substring(built.indexOf("package ")));
    }

    @Test
    public void manifestRefersToTheAppResources() throws Exception {
        Process dump = new ProcessBuilder("aapt", "dump", "xmltree", "target/res.ap_", "AndroidManifest.xml").start();
        String tree = new String(dump.getInputStream().readAllBytes());
        // Each id is sought as eight-digit zero-padded hex, so 0x1a becomes "=@0x0000001a".
        for (int id : new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector})
            assertTrue(tree.contains(String.format("=@0x%08x", id)));
    }
}
