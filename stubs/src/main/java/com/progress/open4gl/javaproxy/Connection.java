// Stand-in for the Open4GL runtime's Connection: the login for the application-server stand-in,
// and a share of the session an AppObject opens with it, held until releaseConnection.
package com.progress.open4gl.javaproxy;

import appserver.AppServer;
import com.progress.open4gl.dynamicapi.IPoolProps;

public class Connection implements IPoolProps
{
	private String m_url;
	final String m_userId, m_password, m_appServerInfo;
	AppServer m_session;

	public Connection(String url, String userId, String password, String appServerInfo)
	{
		m_url = url;
		m_userId = userId;
		m_password = password;
		m_appServerInfo = appServerInfo;
	}

	public String getUrl()
	{
		return m_url;
	}

	public void setUrl(String url)
	{
		m_url = url;
	}

	public void releaseConnection()
	{
		if(m_session != null)
			m_session.release();
		m_session = null;
	}
}
