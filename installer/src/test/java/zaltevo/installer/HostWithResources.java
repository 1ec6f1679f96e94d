package zaltevo.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs an action as a host whose class path holds only the given folder, so the action's
 * resources are the files in it.
 */
final class HostWithResources
{

    static Map<String, String> install(CustomCodeAction action, Path folder, Map<String, String> variables)
        throws Exception
    {
        Map<String, String> result = new HashMap<>(variables);
        Thread thread = Thread.currentThread();
        ClassLoader saved = thread.getContextClassLoader();
        thread.setContextClassLoader(new URLClassLoader(new URL[] { folder.toUri().toURL() }, null));
        try
        {
            action.install(new InstallerProxy(result, null));
        }
        finally
        {
            thread.setContextClassLoader(saved);
        }
        return result;
    }
}
