/*
 * Works out an extra disk-space figure from a bundled rpmSize.txt resource and writes it back into
 * DEVELOPER_DISK_SPACE_ADDITIONAL. install starts from that variable's current value and adds a
 * base size plus client, agent and util sizes, each gated by its own installer flag. The line
 * holding each size depends on WORD_SIZE_EQUALS_32. Any failure to read or parse sets the result
 * to "0" and records the exception text in a variable named for its kind.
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

public class DiskSpaceCalculator extends CustomCodeAction
{

    public DiskSpaceCalculator()
    {
    }

    public void install(InstallerProxy installerproxy)
        throws InstallException
    {
        // Starting value, also the result whenever an exception is caught.
        String totalSize = "0";
        URL url = installerproxy.getResource("rpmSize.txt");
        // The variable's current value is the starting total and is replaced at the end; a
        // non-numeric value makes parseLong throw, which the last catch turns into "0".
        String additionalSpace = installerproxy.substitute("$DEVELOPER_DISK_SPACE_ADDITIONAL$");
        // The resource is copied to a file so FileReader can open it; try-with-resources closes
        // the reader on every path.
        try(BufferedReader bufferedreader = new BufferedReader(new FileReader(installerproxy.saveURLContentToFile(url))))
        {
            long firstSize = Long.parseLong(bufferedreader.readLine());
            long total = Long.parseLong(additionalSpace);
            // The line layout of rpmSize.txt depends on the word size.
            if(installerproxy.substitute("$WORD_SIZE_EQUALS_32$").equals("true"))
            {
                total += firstSize;
                bufferedreader.readLine();
                // Each size line is read even when its component is not chosen, so later reads
                // stay on the right line; a missing line yields null, which fails parseLong only
                // if that component is chosen.
                String clientLine = bufferedreader.readLine();
                if(installerproxy.substitute("$INSTALLING_CLIENT$").equals("true"))
                    total += Long.parseLong(clientLine);
                String agentLine = bufferedreader.readLine();
                if(installerproxy.substitute("$INSTALLING_AGENT$").equals("true"))
                    total += Long.parseLong(agentLine);
                bufferedreader.readLine();
                String utilLine = bufferedreader.readLine();
                if(installerproxy.substitute("$INSTALLING_UTIL$").equals("true"))
                    total += Long.parseLong(utilLine);
            } else
            {
                total += Long.parseLong(bufferedreader.readLine());
                String clientLine = bufferedreader.readLine();
                if(installerproxy.substitute("$INSTALLING_CLIENT$").equals("true"))
                    total += Long.parseLong(clientLine);
                bufferedreader.readLine();
                String agentLine = bufferedreader.readLine();
                if(installerproxy.substitute("$INSTALLING_AGENT$").equals("true"))
                    total += Long.parseLong(agentLine);
                bufferedreader.readLine();
                String utilLine = bufferedreader.readLine();
                if(installerproxy.substitute("$INSTALLING_UTIL$").equals("true"))
                    total += Long.parseLong(utilLine);
            }
            totalSize = Long.toString(total);
        }
        catch(FileNotFoundException filenotfoundexception)
        {
            // FileNotFoundException is caught before IOException because it is a subclass; each
            // catch writes its own variable.
            totalSize = "0";
            installerproxy.setVariable("FNF_EXCEPTION", filenotfoundexception.toString());
        }
        catch(IOException ioexception)
        {
            totalSize = "0";
            installerproxy.setVariable("IO_EXCEPTION", ioexception.toString());
        }
        catch(Exception exception)
        {
            totalSize = "0";
            installerproxy.setVariable("OTHER_EXCEPTION", exception.toString());
        }
        // Always written, overwriting the input value with the total or with "0".
        installerproxy.setVariable("DEVELOPER_DISK_SPACE_ADDITIONAL", totalSize);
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
