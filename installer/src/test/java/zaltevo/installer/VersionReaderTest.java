/*
 * Tests VersionReader, which publishes the lines of a version.txt resource, in order, as six
 * *_VERSION variables. When the file cannot be found, each of the six is set to an empty string
 * and OTHER_EXCEPTION is set.
 */
package zaltevo.installer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VersionReaderTest
{

    /**
     * Order matters: the name at index i gets line i of version.txt.
     */
    static final List<String> NAMES = List.of("INSTALLER_VERSION", "CLIENT_VERSION", "AGENT_VERSION",
        "UTIL_VERSION", "MPP_VERSION", "RUNTIME_VERSION");

    @TempDir
    Path folder;

    @Test
    void publishesTheSixLinesInOrder()
        throws Exception
    {
        List<String> lines = List.of("1.0", "2.0", "3.0", "4.0", "5.0", "6.0");
        Files.write(folder.resolve("version.txt"), lines);
        Map<String, String> variables = HostWithResources.install(new VersionReader(), folder, Map.of());
        for(int i = 0; i < NAMES.size(); i++)
            assertEquals(lines.get(i), variables.get(NAMES.get(i)));
    }

    @Test
    void missingVersionFileBlanksAllSixAndSetsAnException()
        throws Exception
    {
        // The temporary folder holds no version.txt. INSTALLER_VERSION starts as 0.9 to show that
        // an existing value is overwritten with an empty string.
        Map<String, String> variables = HostWithResources.install(new VersionReader(), folder, Map.of("INSTALLER_VERSION", "0.9"));
        for(String name : NAMES)
            assertEquals("", variables.get(name));
        assertNotNull(variables.get("OTHER_EXCEPTION"));
    }
}
