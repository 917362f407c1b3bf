// Stand-in for the Open4GL runtime's table schemas of a call, by parameter position.
package com.progress.open4gl.dynamicapi;

import java.util.HashMap;
import java.util.Map;

public class MetaSchema
{
	final Map<Integer, ResultSetMetaData> m_schemas = new HashMap<>();

	public void addResultSetSchema(ResultSetMetaData resultsetmetadata, int i, int j)
	{
		m_schemas.put(i, resultsetmetadata);
	}
}
