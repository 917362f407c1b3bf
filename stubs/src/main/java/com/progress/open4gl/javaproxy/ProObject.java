// Stand-in for the Open4GL runtime's proxy object: it holds a share of a session of the
// application-server stand-in until its own _release, and answers the session's facts.
package com.progress.open4gl.javaproxy;

import appserver.AppServer;

public class ProObject
{
	final AppServer m_session;
	private boolean m_released;

	ProObject(AppServer appserver)
	{
		m_session = appserver;
		appserver.hold();
	}

	public void _release()
	{
		if(!m_released)
			m_session.release();
		m_released = true;
	}

	public boolean isSessionAvailable()
	{
		return !m_released;
	}

	public Object _getConnectionId()
	{
		return m_session.id;
	}

	public Object _getRequestId()
	{
		return m_session.requestId;
	}

	// The stand-in connection uses no SSL and streams nothing.
	public Object _getSSLSubjectName()
	{
		return null;
	}

	public boolean _isStreaming()
	{
		return false;
	}

	// Calls are synchronous, so no request is outstanding.
	public void _cancelAllRequests()
	{
	}

	public String _getProcReturnString()
	{
		return m_session.returnValue;
	}
}
