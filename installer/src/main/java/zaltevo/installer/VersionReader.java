/*
 * Reads six version strings from the bundled version.txt resource, one per line in the order
 * installer, client, agent, util, MPP, runtime, and stores each in the matching installer
 * variable. When an exception is caught, all six become empty strings, and the exception text goes
 * into FNF_EXCEPTION, IO_EXCEPTION or OTHER_EXCEPTION, chosen by its type. The six variables are
 * set after the try block whether or not reading succeeded.
 */
package zaltevo.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;

public class VersionReader extends CustomCodeAction
{

    public VersionReader()
    {
    }

    public void install(InstallerProxy installerproxy)
        throws InstallException
    {
        String installerVersion = "";
        String clientVersion = "";
        String agentVersion = "";
        String utilVersion = "";
        String mppVersion = "";
        String runtimeVersion = "";
        URL url = installerproxy.getResource("version.txt");
        String currentInstallerVersion = installerproxy.substitute("$INSTALLER_VERSION$");
        String currentClientVersion = installerproxy.substitute("$CLIENT_VERSION$");
        String currentAgentVersion = installerproxy.substitute("$AGENT_VERSION$");
        String currentUtilVersion = installerproxy.substitute("$UTIL_VERSION$");
        String currentMppVersion = installerproxy.substitute("$MPP_VERSION$");
        String currentRuntimeVersion = installerproxy.substitute("$RUNTIME_VERSION$");
        // The resource is saved to a local file so FileReader can open it; the reader is closed
        // automatically.
        try(BufferedReader bufferedreader = new BufferedReader(new FileReader(installerproxy.saveURLContentToFile(url))))
        {
            // If the file has fewer than six lines, readLine returns null for the rest without
            // throwing, so those values end up null rather than empty.
            installerVersion = bufferedreader.readLine();
            clientVersion = bufferedreader.readLine();
            agentVersion = bufferedreader.readLine();
            utilVersion = bufferedreader.readLine();
            mppVersion = bufferedreader.readLine();
            runtimeVersion = bufferedreader.readLine();
        }
        catch(FileNotFoundException filenotfoundexception)
        {
            // All six are reset, including any already read, so a failure never leaves read and
            // default values mixed.
            installerVersion = "";
            clientVersion = "";
            agentVersion = "";
            utilVersion = "";
            mppVersion = "";
            runtimeVersion = "";
            installerproxy.setVariable("FNF_EXCEPTION", filenotfoundexception.toString());
        }
        catch(IOException ioexception)
        {
            installerVersion = "";
            clientVersion = "";
            agentVersion = "";
            utilVersion = "";
            mppVersion = "";
            runtimeVersion = "";
            installerproxy.setVariable("IO_EXCEPTION", ioexception.toString());
        }
        catch(Exception exception)
        {
            installerVersion = "";
            clientVersion = "";
            agentVersion = "";
            utilVersion = "";
            mppVersion = "";
            runtimeVersion = "";
            installerproxy.setVariable("OTHER_EXCEPTION", exception.toString());
        }
        // Runs on both paths, so these variables always hold the file's values or empty strings.
        installerproxy.setVariable("INSTALLER_VERSION", installerVersion);
        installerproxy.setVariable("CLIENT_VERSION", clientVersion);
        installerproxy.setVariable("AGENT_VERSION", agentVersion);
        installerproxy.setVariable("UTIL_VERSION", utilVersion);
        installerproxy.setVariable("MPP_VERSION", mppVersion);
        installerproxy.setVariable("RUNTIME_VERSION", runtimeVersion);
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
}
