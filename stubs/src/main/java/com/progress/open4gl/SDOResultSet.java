// Stand-in for the Open4GL runtime's SmartDataObject result set: a JDBC result set.
package com.progress.open4gl;

import java.sql.ResultSet;

public interface SDOResultSet extends ResultSet
{
}
