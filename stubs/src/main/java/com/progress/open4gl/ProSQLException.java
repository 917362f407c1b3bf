// Stand-in for the Open4GL runtime's SQL exception.
package com.progress.open4gl;

import java.sql.SQLException;

public class ProSQLException extends SQLException
{

	public ProSQLException(String s)
	{
		super(s);
	}
}
