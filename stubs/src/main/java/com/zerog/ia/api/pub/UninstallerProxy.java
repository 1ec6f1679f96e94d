// Stand-in for the installer host's API: not the host's own code. Only what the actions use.
package com.zerog.ia.api.pub;

public class UninstallerProxy
{
}
