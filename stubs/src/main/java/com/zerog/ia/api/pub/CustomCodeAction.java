// Stand-in for the installer host's API: not the host's own code. Only what the actions use.
package com.zerog.ia.api.pub;

/**
 * Base of an action that the host creates by class name and runs while it installs or uninstalls.
 */
public abstract class CustomCodeAction
{

    public abstract void install(InstallerProxy installerproxy)
        throws InstallException;

    public abstract void uninstall(UninstallerProxy uninstallerproxy)
        throws InstallException;

    public abstract String getInstallStatusMessage();

    public abstract String getUninstallStatusMessage();
}
