// Stand-in for the Open4GL runtime's holder of an output table.
package com.progress.open4gl;

import java.sql.ResultSet;

public class ResultSetHolder
{
	private Object m_value;

	public void setValue(Object obj)
	{
		m_value = obj;
	}

	public ResultSet getResultSetValue()
	{
		return (ResultSet)m_value;
	}
}
