// Stand-in for the Open4GL runtime's table schema: field names and type codes by 1-based position.
// It reads an input table from a JDBC result set and builds an output table as a CachedRowSet, each
// value converted to its field's type.
package com.progress.open4gl.dynamicapi;

import com.progress.open4gl.Open4GLException;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

public class ResultSetMetaData
{
	// SQL type of each type code: 1 CHARACTER, 2 DATE, 3 LOGICAL, 4 INTEGER, 5 DECIMAL.
	private static final int[] SQL_TYPES = {Types.NULL, Types.VARCHAR, Types.DATE, Types.BOOLEAN, Types.INTEGER, Types.DECIMAL};
	private final String[] m_names;
	private final int[] m_types;

	public ResultSetMetaData(int i, int j)
	{
		m_names = new String[j];
		m_types = new int[j];
	}

	public void setFieldDesc(int i, String s, int j, int k)
	{
		m_names[i - 1] = s;
		m_types[i - 1] = k;
	}

	List<Map<String, Object>> read(java.sql.ResultSet resultset)
		throws Open4GLException
	{
		List<Map<String, Object>> rows = new ArrayList<>();
		try
		{
			while(resultset.next())
			{
				Map<String, Object> row = new HashMap<>();
				for(int i = 0; i < m_names.length; i++)
					row.put(m_names[i], convert(resultset.getObject(i + 1), m_types[i]));
				rows.add(row);
			}
		}
		catch(SQLException e)
		{
			throw new Open4GLException(0, new Object[] {e.getMessage()});
		}
		return rows;
	}

	/**
	 * Each row's fields are taken by name, converted to their column's type; a missing one is null.
	 */
	public CachedRowSet toRowSet(List<Map<String, Object>> rows)
		throws Open4GLException
	{
		try
		{
			CachedRowSet cachedrowset = RowSetProvider.newFactory().createCachedRowSet();
			RowSetMetaDataImpl metadata = new RowSetMetaDataImpl();
			metadata.setColumnCount(m_names.length);
			for(int i = 1; i <= m_names.length; i++)
			{
				metadata.setColumnName(i, m_names[i - 1]);
				metadata.setColumnType(i, SQL_TYPES[m_types[i - 1]]);
			}
			cachedrowset.setMetaData(metadata);
			for(Map<String, Object> row : rows)
			{
				// After the last row, so that each row is inserted at the end.
				cachedrowset.afterLast();
				cachedrowset.moveToInsertRow();
				for(int i = 1; i <= m_names.length; i++)
					cachedrowset.updateObject(i, convert(row.get(m_names[i - 1]), m_types[i - 1]));
				cachedrowset.insertRow();
				cachedrowset.moveToCurrentRow();
			}
			cachedrowset.beforeFirst();
			return cachedrowset;
		}
		catch(SQLException e)
		{
			throw new Open4GLException(0, new Object[] {e.getMessage()});
		}
	}

	private static Object convert(Object obj, int i)
	{
		if(obj == null)
			return null;
		String s = obj.toString();
		return switch(i)
		{
			case 2 -> Date.valueOf(s);
			case 3 -> Boolean.valueOf(s);
			case 4 -> Integer.valueOf(s);
			case 5 -> new BigDecimal(s);
			default -> s;
		};
	}
}
