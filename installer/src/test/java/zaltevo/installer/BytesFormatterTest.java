/*
 * Checks that BytesFormatter, given byte counts through the resources service, fills
 * FORMATTED_REQUIRED and FORMATTED_AVAILABLE with whole units of 1,024,000 bytes, labelled MB and
 * grouped by the default locale.
 */
package zaltevo.installer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.InstallerResources;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BytesFormatterTest
{

    @Test
    void roundsRemainderUpToWholeMegabytesGroupedByLocale()
        throws Exception
    {
        Locale saved = Locale.getDefault();
        // The default locale is shared by the whole JVM, so the old one is put back in the finally
        // block and later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try
        {
            Map<String, String> variables = new HashMap<>();
            // Required is exactly 1234 units, which German grouping shows as 1.234; available is
            // 1000 units plus one byte, which rounds up to 1001 and shows as 1.001.
            InstallerResources installerresources = new InstallerResources(1234L * 1024000L, 1000L * 1024000L + 1L);
            new BytesFormatter().install(new InstallerProxy(variables, installerresources));
            assertEquals("1.234 MB", variables.get("FORMATTED_REQUIRED"));
            assertEquals("1.001 MB", variables.get("FORMATTED_AVAILABLE"));
        }
        finally
        {
            Locale.setDefault(saved);
        }
    }
}
