// Stand-in for the installer host's API: not the host's own code. Only what the actions use.
package com.zerog.ia.api.pub;

/**
 * The disk space service: reports the byte counts that the host hands it.
 */
public class InstallerResources
{

    private final long requiredDiskSpace;
    private final long availableDiskSpace;

    public InstallerResources(long requiredDiskSpace, long availableDiskSpace)
    {
        this.requiredDiskSpace = requiredDiskSpace;
        this.availableDiskSpace = availableDiskSpace;
    }

    public long getRequiredDiskSpace()
    {
        return requiredDiskSpace;
    }

    public long getAvailableDiskSpace()
    {
        return availableDiskSpace;
    }
}
