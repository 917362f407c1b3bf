// Stand-in for the Open4GL runtime's parameters of a call: 1-based positions, mode 1 input and
// 2 output. run hands them to the application-server stand-in, tables through their schema.
package com.progress.open4gl.dynamicapi;

import appserver.AppServer;
import com.progress.open4gl.Open4GLException;

import java.util.List;
import java.util.Map;

public class ParameterSet
{
	private final Object[] m_values;
	private final int[] m_modes;
	private Object m_returnValue;

	public ParameterSet(int i)
	{
		m_values = new Object[i];
		m_modes = new int[i];
	}

	public void setStringParameter(int i, String s, int j)
	{
		m_values[i - 1] = s;
		m_modes[i - 1] = j;
	}

	public void setResultSetParameter(int i, java.sql.ResultSet resultset, int j)
	{
		m_values[i - 1] = resultset;
		m_modes[i - 1] = j;
	}

	public Object getOutputParameter(int i)
	{
		return m_values[i - 1];
	}

	public Object getProcedureReturnValue()
	{
		return m_returnValue;
	}

	@SuppressWarnings("unchecked")
	public void run(AppServer appserver, String s, String s1, MetaSchema metaschema)
		throws Open4GLException
	{
		Object[] values = m_values.clone();
		for(int i = 0; i < values.length; i++)
			if(m_modes[i] == 1 && metaschema.m_schemas.containsKey(i + 1))
				values[i] = metaschema.m_schemas.get(i + 1).read((java.sql.ResultSet)values[i]);
		m_returnValue = appserver.run(s, s1, values);
		// Only output tables with a schema come back here. Other outputs keep the value set before
		// run, whereas the real runtime returns what the procedure set.
		for(int i = 0; i < values.length; i++)
			if(m_modes[i] == 2 && metaschema.m_schemas.containsKey(i + 1))
				m_values[i] = metaschema.m_schemas.get(i + 1).toRowSet((List<Map<String, Object>>)values[i]);
	}
}
