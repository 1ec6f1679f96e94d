/*
 * Tests DiskSpaceCalculator, which adds lines of an rpmSize.txt resource to
 * DEVELOPER_DISK_SPACE_ADDITIONAL, choosing the lines by WORD_SIZE_EQUALS_32 and the INSTALLING_
 * flags. Each test writes the file into a temporary folder, runs the action with that folder as
 * its only class path and reads back the variables.
 */
package zaltevo.installer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DiskSpaceCalculatorTest
{

    @TempDir
    Path folder;

    // Each line of rpmSize.txt is a power of ten, so the sum shows which lines were added.
    Map<String, String> install(Map<String, String> variables)
        throws Exception
    {
        Files.write(folder.resolve("rpmSize.txt"), List.of("1", "10", "100", "1000", "10000", "100000", "1000000"));
        // The helper copies the variables into a new map before the run, so an immutable Map.of
        // can be passed in and the returned map holds what the action set.
        return HostWithResources.install(new DiskSpaceCalculator(), folder, variables);
    }

    @Test
    void addsOnlySelectedComponentsOfEachLayout()
        throws Exception
    {
        Map<String, String> bits32 = install(Map.of("DEVELOPER_DISK_SPACE_ADDITIONAL", "5000000",
            "WORD_SIZE_EQUALS_32", "true", "INSTALLING_CLIENT", "true", "INSTALLING_UTIL", "true"));
        // 5100101 minus the starting 5000000 is 100101, which is 1 + 100 + 100000: the first,
        // third and sixth lines.
        assertEquals("5100101", bits32.get("DEVELOPER_DISK_SPACE_ADDITIONAL"));
        Map<String, String> other = install(Map.of("DEVELOPER_DISK_SPACE_ADDITIONAL", "5000000",
            "WORD_SIZE_EQUALS_32", "false", "INSTALLING_AGENT", "true"));
        // 10010 is 10 + 10000, the second and fifth lines, so this layout draws on different lines
        // from the 32-bit one.
        assertEquals("5010010", other.get("DEVELOPER_DISK_SPACE_ADDITIONAL"));
    }

    @Test
    void nonNumericIncomingValueGivesZeroAndSetsOtherException()
        throws Exception
    {
        Map<String, String> variables = install(Map.of("DEVELOPER_DISK_SPACE_ADDITIONAL", "lots",
            "WORD_SIZE_EQUALS_32", "true", "INSTALLING_CLIENT", "true"));
        // An unparsable starting value gives 0 rather than a thrown failure, and the exception's
        // text is left in OTHER_EXCEPTION.
        assertEquals("0", variables.get("DEVELOPER_DISK_SPACE_ADDITIONAL"));
        assertTrue(variables.get("OTHER_EXCEPTION").contains("NumberFormatException"));
    }
}
