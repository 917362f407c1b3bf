/*
 * Client-side procedure object that wraps a fchwintinsuranceuserImpl and forwards each call to it.
 * Building one starts the server's persistent procedure, and the two business calls run against it
 * until _release.
 */
package br.com.welmeren.saude.wint.v0003.fch;

import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProcedureType;
import com.progress.open4gl.ResultSetHolder;
import com.progress.open4gl.RunTime4GLException;
import com.progress.open4gl.SystemErrorException;
import com.progress.open4gl.javaproxy.ProObject;

import java.sql.ResultSet;

public class fchwintinsuranceuser
{

	protected fchwintinsuranceuserImpl m_fchwintinsuranceuserImpl;

	/**
	 * Building the Impl runs the persistent procedure on the server, so this constructor makes a
	 * remote call. The ProObject comes from FoundationWINT.createPO_fchwintinsuranceuser.
	 */
	public fchwintinsuranceuser(ProObject proobject)
		throws Open4GLException, RunTime4GLException, SystemErrorException
	{
		m_fchwintinsuranceuserImpl = new fchwintinsuranceuserImpl(proobject);
	}

	public void _release()
		throws Open4GLException, SystemErrorException
	{
		m_fchwintinsuranceuserImpl._release();
	}

	public Object _getConnectionId()
		throws Open4GLException
	{
		return m_fchwintinsuranceuserImpl._getConnectionId();
	}

	public Object _getRequestId()
		throws Open4GLException
	{
		return m_fchwintinsuranceuserImpl._getRequestId();
	}

	public Object _getSSLSubjectName()
		throws Open4GLException
	{
		return m_fchwintinsuranceuserImpl._getSSLSubjectName();
	}

	public boolean _isStreaming()
		throws Open4GLException
	{
		return m_fchwintinsuranceuserImpl._isStreaming();
	}

	public void _cancelAllRequests()
		throws Open4GLException
	{
		m_fchwintinsuranceuserImpl._cancelAllRequests();
	}

	public String _getProcReturnString()
		throws Open4GLException
	{
		return m_fchwintinsuranceuserImpl._getProcReturnString();
	}

	public ProcedureType _getProcedureType()
		throws Open4GLException
	{
		return m_fchwintinsuranceuserImpl._getProcedureType();
	}

	/**
	 * Sends four strings to the server routine and returns that routine's return value as a
	 * String.
	 */
	public String pi_version_extract(String s, String s1, String s2, String s3)
		throws Open4GLException, RunTime4GLException, SystemErrorException
	{
		return m_fchwintinsuranceuserImpl.pi_version_extract(s, s1, s2, s3);
	}

	/**
	 * The first result set is sent to the server. The four holders must not be null, because they
	 * are filled in order with the returned result sets.
	 */
	public String wintInsuranceUserQuery(ResultSet resultset, ResultSetHolder resultsetholder, ResultSetHolder resultsetholder1, ResultSetHolder resultsetholder2, ResultSetHolder resultsetholder3)
		throws Open4GLException, RunTime4GLException, SystemErrorException
	{
		return m_fchwintinsuranceuserImpl.wintInsuranceUserQuery(resultset, resultsetholder, resultsetholder1, resultsetholder2, resultsetholder3);
	}
}
