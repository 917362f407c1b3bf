// Stand-in for the Open4GL runtime's app object: it opens a session of the application-server
// stand-in with its Connection's login, shares it with that Connection, and serves SmartDataObjects.
package com.progress.open4gl.javaproxy;

import appserver.AppServer;
import com.progress.common.ehnlog.IAppLogger;
import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProSQLException;
import com.progress.open4gl.SDOInterface;
import com.progress.open4gl.SDOParameters;
import com.progress.open4gl.SDOResultSet;
import com.progress.open4gl.dynamicapi.IPoolProps;
import com.progress.open4gl.dynamicapi.ResultSetMetaData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.ResultSet;

public class AppObject extends ProObject
{

	public AppObject(String s, IPoolProps ipoolprops, IAppLogger iapplogger, Object obj)
	{
		super(session((Connection)ipoolprops));
	}

	private static AppServer session(Connection connection)
	{
		if(connection.m_session == null)
		{
			connection.m_session = new AppServer(connection.getUrl(), connection.m_userId, connection.m_password, connection.m_appServerInfo);
			connection.m_session.hold();
		}
		return connection.m_session;
	}

	public SDOResultSet _createSDOResultSet(String sdoName, String whereClause, String sortBy, SDOParameters sdoparameters)
		throws Open4GLException, ProSQLException
	{
		// Every field is typed CHARACTER here, and sdoparameters is ignored, whereas the real
		// runtime takes the column types from the SmartDataObject on the server and applies the
		// given parameters.
		ResultSetMetaData resultsetmetadata = new ResultSetMetaData(0, AppServer.FIELDS.size());
		for(int i = 1; i <= AppServer.FIELDS.size(); i++)
			resultsetmetadata.setFieldDesc(i, AppServer.FIELDS.get(i - 1), 0, 1);
		ResultSet resultset = resultsetmetadata.toRowSet(m_session.sdo(sdoName, whereClause, sortBy));
		return (SDOResultSet)Proxy.newProxyInstance(SDOResultSet.class.getClassLoader(), new Class<?>[] {SDOResultSet.class}, (proxy, method, aobj) ->
		{
			try
			{
				return method.invoke(resultset, aobj);
			}
			catch(InvocationTargetException e)
			{
				throw e.getCause();
			}
		});
	}

	public SDOInterface _createSDOProcObject(String sdoName)
		throws Open4GLException
	{
		m_session.start(sdoName);
		return new SDOInterface()
		{
		};
	}
}
