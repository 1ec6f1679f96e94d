/*
 * Converts the installer's required and available disk space from bytes into whole megabytes and
 * publishes each as an installer variable ending in " MB". install reads both byte counts from the
 * InstallerResources service, passes each through formatMegaBytes, and sets FORMATTED_REQUIRED and
 * FORMATTED_AVAILABLE; uninstall and the status messages do nothing.
 */
package zaltevo.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.InstallerResources;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.text.NumberFormat;

public class BytesFormatter extends CustomCodeAction
{

    /**
     * A megabyte here is 1,024,000 bytes.
     */
    private static final int BYTES_PER_MEGABYTE = 1024000;

    public BytesFormatter()
    {
    }

    public void install(InstallerProxy installerproxy)
        throws InstallException
    {
        InstallerResources installerresources = (InstallerResources)installerproxy.getService(InstallerResources.class);
        long requiredDiskSpace = installerresources.getRequiredDiskSpace();
        long availableDiskSpace = installerresources.getAvailableDiskSpace();
        String formattedRequired = formatMegaBytes(requiredDiskSpace);
        String formattedAvailable = formatMegaBytes(availableDiskSpace);
        installerproxy.setVariable("FORMATTED_REQUIRED", formattedRequired + " MB");
        installerproxy.setVariable("FORMATTED_AVAILABLE", formattedAvailable + " MB");
    }

    public void uninstall(UninstallerProxy uninstallerproxy)
        throws InstallException
    {
    }

    public String getInstallStatusMessage()
    {
        return "";
    }

    public String getUninstallStatusMessage()
    {
        return "";
    }

    // Rounds any remainder up to a whole megabyte.
    private String formatMegaBytes(long bytes)
    {
        // Integer division drops the fraction, so 1,024,001 bytes gives 1 and the remainder of 1
        // lifts it to 2; zero stays 0, and a negative count keeps its truncated value because its
        // remainder is not positive.
        long megabytes = bytes / BYTES_PER_MEGABYTE;
        if((bytes % BYTES_PER_MEGABYTE) > 0L)
            megabytes++;
        // The default-locale formatter adds grouping separators, so 1234 megabytes may show as
        // "1,234".
        NumberFormat numberformat = NumberFormat.getInstance();
        return numberformat.format(megabytes);
    }
}
