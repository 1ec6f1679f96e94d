/*
 * Supplies constant build-time and version strings through static getters, which return the
 * fields' initial values unchanged.
 */
package zaltevo.versioned.agent;

public class VersionStamp
{
	static private String	m_BuildTime = "Fri Jan 14 16:28:56 CST 2005";
	static private String	m_Version = "09.12.15.00";

	static public String getBuildTime()
	{
		return m_BuildTime;
	}
	static public String getVersion()
	{
		return m_Version;
	}
}
