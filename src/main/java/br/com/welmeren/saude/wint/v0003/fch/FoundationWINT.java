/*
 * Java client entry point to an Open4GL app server: each constructor first checks the runtime's
 * dynamic API version, then builds one FoundationWINTImpl app object over a Connection. Every
 * other method forwards to that object. The object is built first and released last with _release.
 * In between it serves SDO result sets and procedure objects, and createPO_fchwintinsuranceuser
 * passes this same app object to a new fchwintinsuranceuser so that procedure object runs over
 * this connection.
 */
package br.com.welmeren.saude.wint.v0003.fch;

import com.progress.open4gl.ConnectException;
import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProSQLException;
import com.progress.open4gl.RunTime4GLException;
import com.progress.open4gl.RunTimeProperties;
import com.progress.open4gl.SDOFactory;
import com.progress.open4gl.SDOInterface;
import com.progress.open4gl.SDOParameters;
import com.progress.open4gl.SDOResultSet;
import com.progress.open4gl.SystemErrorException;
import com.progress.open4gl.javaproxy.Connection;

import java.io.IOException;

public class FoundationWINT implements SDOFactory
{
	/**
	 * The single app object that all methods delegate to; it is set once by whichever constructor
	 * ran and is shared with every procedure object created here.
	 */
	protected FoundationWINTImpl m_FoundationWINTImpl;
	/**
	 * Must equal RunTimeProperties.getDynamicApiVersion(), so each constructor refuses any runtime
	 * whose dynamic API version is not 5 before it touches a connection.
	 */
	private static final int PROXY_VER = 5;
	/**
	 * Code given to Open4GLException when the version check in a constructor fails.
	 */
	protected static final long m_wrongProxyVer = 7665970990714723421L;

	/**
	 * Uses a caller-owned Connection, which is not released here, so its lifetime stays with the
	 * caller. A null or empty URL on it is replaced with "by_you" before the app object is built.
	 */
	public FoundationWINT(Connection connection)
		throws Open4GLException, ConnectException, SystemErrorException, IOException
	{
		if(RunTimeProperties.getDynamicApiVersion() != PROXY_VER)
			throw new Open4GLException(m_wrongProxyVer, null);
		String url = connection.getUrl();
		if(url == null || url.compareTo("") == 0)
			connection.setUrl("by_you");
		m_FoundationWINTImpl = new FoundationWINTImpl("by_you", connection, RunTimeProperties.tracer);
	}

	public FoundationWINT(String url, String userId, String password, String appServerInfo)
		throws Open4GLException, ConnectException, SystemErrorException, IOException
	{
		if(RunTimeProperties.getDynamicApiVersion() != PROXY_VER)
			throw new Open4GLException(m_wrongProxyVer, null);
		// This Connection exists only to build the app object and is released as soon as that is
		// done.
		Connection connection = new Connection(url, userId, password, appServerInfo);
		m_FoundationWINTImpl = new FoundationWINTImpl("by_you", connection, RunTimeProperties.tracer);
		connection.releaseConnection();
	}

	public FoundationWINT(String userId, String password, String appServerInfo)
		throws Open4GLException, ConnectException, SystemErrorException, IOException
	{
		if(RunTimeProperties.getDynamicApiVersion() != PROXY_VER)
			throw new Open4GLException(m_wrongProxyVer, null);
		// Same as the four-argument form, except the URL is fixed to "by_you".
		Connection connection = new Connection("by_you", userId, password, appServerInfo);
		m_FoundationWINTImpl = new FoundationWINTImpl("by_you", connection, RunTimeProperties.tracer);
		connection.releaseConnection();
	}

	public FoundationWINT()
		throws Open4GLException, ConnectException, SystemErrorException, IOException
	{
		if(RunTimeProperties.getDynamicApiVersion() != PROXY_VER)
			throw new Open4GLException(m_wrongProxyVer, null);
		// User, password and server info are all passed as null.
		Connection connection = new Connection("by_you", null, null, null);
		m_FoundationWINTImpl = new FoundationWINTImpl("by_you", connection, RunTimeProperties.tracer);
		connection.releaseConnection();
	}

	public void _release()
		throws Open4GLException, SystemErrorException
	{
		m_FoundationWINTImpl._release();
	}

	public Object _getConnectionId()
		throws Open4GLException
	{
		return m_FoundationWINTImpl._getConnectionId();
	}

	public Object _getRequestId()
		throws Open4GLException
	{
		return m_FoundationWINTImpl._getRequestId();
	}

	public Object _getSSLSubjectName()
		throws Open4GLException
	{
		return m_FoundationWINTImpl._getSSLSubjectName();
	}

	public boolean _isStreaming()
		throws Open4GLException
	{
		return m_FoundationWINTImpl._isStreaming();
	}

	public void _cancelAllRequests()
		throws Open4GLException
	{
		m_FoundationWINTImpl._cancelAllRequests();
	}

	public String _getProcReturnString()
		throws Open4GLException
	{
		return m_FoundationWINTImpl._getProcReturnString();
	}

	/**
	 * The shorter overloads fill the missing where clause, sort order and SDOParameters with null
	 * and reach the same four-argument call on the app object.
	 */
	public SDOResultSet _createSDOResultSet(String sdoName)
		throws Open4GLException, ProSQLException
	{
		return m_FoundationWINTImpl._createSDOResultSet(sdoName, null, null, null);
	}

	public SDOResultSet _createSDOResultSet(String sdoName, String whereClause, String sortBy)
		throws Open4GLException, ProSQLException
	{
		return m_FoundationWINTImpl._createSDOResultSet(sdoName, whereClause, sortBy, null);
	}

	public SDOResultSet _createSDOResultSet(String sdoName, String whereClause, String sortBy, SDOParameters sdoparameters)
		throws Open4GLException, ProSQLException
	{
		return m_FoundationWINTImpl._createSDOResultSet(sdoName, whereClause, sortBy, sdoparameters);
	}

	public SDOInterface _createSDOProcObject(String sdoName)
		throws Open4GLException
	{
		return m_FoundationWINTImpl._createSDOProcObject(sdoName);
	}

	/**
	 * Each call builds a new fchwintinsuranceuser, and its constructor starts a persistent
	 * procedure on this app object, so every call makes a server run.
	 */
	public fchwintinsuranceuser createPO_fchwintinsuranceuser()
		throws Open4GLException, RunTime4GLException, SystemErrorException
	{
		return new fchwintinsuranceuser(m_FoundationWINTImpl);
	}
}
