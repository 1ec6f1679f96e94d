// Plays the installer host's part for trying an action: not the host itself.
package zaltevo.host;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.InstallerResources;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * Usage: RunAction ACTION_CLASS REQUIRED_BYTES [NAME=VALUE ...]
 * Runs the action's install and prints every installer variable afterwards, sorted by name.
 */
public class RunAction
{

    public static void main(String[] args)
        throws Exception
    {
        Map<String, String> variables = new TreeMap<>();
        for(int i = 2; i < args.length; i++)
        {
            int equals = args[i].indexOf('=');
            variables.put(args[i].substring(0, equals), args[i].substring(equals + 1));
        }
        InstallerResources installerresources = new InstallerResources(Long.parseLong(args[1]), new File(".").getUsableSpace());
        CustomCodeAction action = (CustomCodeAction)Class.forName(args[0]).getDeclaredConstructor().newInstance();
        action.install(new InstallerProxy(variables, installerresources));
        variables.forEach((name, value) -> System.out.println(name + "=" + value));
    }
}
