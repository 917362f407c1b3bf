/*
 * Connects to an application server at a fixed URL with fixed credentials and creates the
 * fchwintinsuranceuser procedure proxy from that app object, so the request id and return string
 * printed after a call come from the session they share. It calls the version entry, then the
 * beneficiary query with a one-row search table that holds only the name prefix from the first
 * argument. It prints the four output tables, reads the usuario SmartDataObject once filtered by
 * sex and once sorted by name, and starts its procedure. It releases the proxy, then the app
 * object.
 */
import br.com.welmeren.saude.wint.v0003.fch.FoundationWINT;
import br.com.welmeren.saude.wint.v0003.fch.fchwintinsuranceuser;
import com.progress.open4gl.ResultSetHolder;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

/**
 * Connects, runs each job of the library against the application-server stand-in, and releases.
 * The argument is the name prefix the query searches for.
 */
public class Example
{

	public static void main(String[] args)
		throws Exception
	{
		FoundationWINT foundation = new FoundationWINT("AppServer://localhost:5162/wint", "user", "password", "");
		System.out.println("connection id: " + foundation._getConnectionId());
		fchwintinsuranceuser proxy = foundation.createPO_fchwintinsuranceuser();
		System.out.println("pi_version_extract: " + proxy.pi_version_extract("a", "b", "c", "d"));
		System.out.println("request id: " + proxy._getRequestId() + ", return string: " + proxy._getProcReturnString());
		// The search table: one row, its columns in the order of wintInsuranceUserQuery_MetaData1.
		String[] names = {"cd-clinica", "sh-clinica", "cd-unidade-prestador", "cd-prestador", "in-operacao", "r-usu", "qt-registro", "id-pesquisa", "id-cpf", "in-base", "nm-usuario", "nm-internacional", "id-beneficiario", "in-pres-exec-guia", "lg-todos-benef"};
		RowSetMetaDataImpl metadata = new RowSetMetaDataImpl();
		metadata.setColumnCount(names.length);
		// Columns are 1-based and the names array is 0-based, hence names[i - 1]; every column is
		// a nullable VARCHAR, whatever type the server declares.
		for(int i = 1; i <= names.length; i++)
		{
			metadata.setColumnName(i, names[i - 1]);
			metadata.setColumnType(i, Types.VARCHAR);
			metadata.setNullable(i, ResultSetMetaData.columnNullable);
		}
		CachedRowSet search = RowSetProvider.newFactory().createCachedRowSet();
		search.setMetaData(metadata);
		// A CachedRowSet takes a new row only from its insert row; moveToCurrentRow returns the
		// cursor so the set is ready to be read from the start.
		search.moveToInsertRow();
		// Requires at least one program argument, else this throws ArrayIndexOutOfBoundsException;
		// the other 14 columns of the row stay null.
		search.updateString("nm-usuario", args[0]);
		search.insertRow();
		search.moveToCurrentRow();
		// Each holder receives one output table of the query, in parameter order after the search
		// table.
		ResultSetHolder[] tables = {new ResultSetHolder(), new ResultSetHolder(), new ResultSetHolder(), new ResultSetHolder()};
		System.out.println("wintInsuranceUserQuery: " + proxy.wintInsuranceUserQuery(search, tables[0], tables[1], tables[2], tables[3]));
		for(ResultSetHolder table : tables)
			print(table.getResultSetValue());
		System.out.println("SmartDataObject usuario where ds-sexo = 'F':");
		// A null sort-by leaves the server's order, and a null where clause in the next call
		// applies no filter.
		print(foundation._createSDOResultSet("usuario", "ds-sexo = 'F'", null));
		System.out.println("SmartDataObject usuario by nm-usuario:");
		print(foundation._createSDOResultSet("usuario", null, "BY nm-usuario"));
		foundation._createSDOProcObject("usuario");
		System.out.println("SmartDataObject procedure usuario started");
		proxy._release();
		foundation._release();
	}

	/**
	 * Consumes the result set by reading to its end, printing one indented line per row with only
	 * the non-null columns as name=value; a row whose columns are all null prints a bare indent.
	 */
	private static void print(ResultSet resultset)
		throws Exception
	{
		while(resultset.next())
		{
			StringBuilder row = new StringBuilder();
			for(int i = 1; i <= resultset.getMetaData().getColumnCount(); i++)
				if(resultset.getObject(i) != null)
					row.append(resultset.getMetaData().getColumnName(i)).append('=').append(resultset.getObject(i)).append(' ');
			System.out.println("  " + row);
		}
	}
}
