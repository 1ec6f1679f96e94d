// Stand-in for the installer host's API: not the host's own code. Only what the actions use.
package com.zerog.ia.api.pub;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the host hands an action: its installer variables, its resources and its services.
 */
public class InstallerProxy
{

    private static final Pattern VARIABLE = Pattern.compile("\\$([^$]+)\\$");
    private final Map<String, String> variables;
    private final InstallerResources installerResources;

    /**
     * The variables stay in the host's map, so the host reads what the action set.
     */
    public InstallerProxy(Map<String, String> variables, InstallerResources installerResources)
    {
        this.variables = variables;
        this.installerResources = installerResources;
    }

    public void setVariable(String name, String value)
    {
        variables.put(name, value);
    }

    // Replaces each $NAME$ by that variable's value; an unset variable gives an empty string.
    public String substitute(String text)
    {
        return VARIABLE.matcher(text).replaceAll(
            match -> Matcher.quoteReplacement(Objects.toString(variables.get(match.group(1)), "")));
    }

    // The actions' resources are found on the class path, as the host's class loader finds them.
    public URL getResource(String name)
    {
        return Thread.currentThread().getContextClassLoader().getResource(name);
    }

    public File saveURLContentToFile(URL url)
        throws IOException
    {
        File file = File.createTempFile("resource", null);
        file.deleteOnExit();
        try(InputStream in = url.openStream())
        {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    public Object getService(Class<?> service)
    {
        return service.cast(installerResources);
    }
}
