/*
 * JUnit tests of FoundationWINT and the fchwintinsuranceuser proxy it creates, each test building
 * its own app objects. They cover how app objects and proxies share and release a session, the
 * request and connection facts both report, the procedure type, the version entry's return value,
 * the beneficiary query's output tables and its no-match message, and reading and starting the
 * usuario SmartDataObject. The private query helper builds the one-row search table and checks the
 * count the query returns.
 */
package br.com.welmeren.saude.wint.v0003.fch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProSQLException;
import com.progress.open4gl.ProcedureType;
import com.progress.open4gl.ResultSetHolder;
import com.progress.open4gl.javaproxy.Connection;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;
import org.junit.Test;

/**
 * Runs each job through FoundationWINT against the application-server stand-in.
 */
public class FoundationWINTTest
{

	@Test
	public void constructorsConnectAndReleasesEndTheSharedSession()
		throws Exception
	{
		Connection connection = new Connection("", null, null, null);
		FoundationWINT foundation = new FoundationWINT(connection);
		// The test expects the constructor to replace the caller's empty URL with "by_you".
		assertEquals("by_you", connection.getUrl());
		// The caller's Connection keeps the session, so a second app object on it shares it.
		foundation._release();
		assertEquals(foundation._getConnectionId(), new FoundationWINT(connection)._getConnectionId());
		// App objects built without a caller's Connection each get a session of their own, so
		// their connection ids differ.
		assertNotEquals(new FoundationWINT("user", "password", "info")._getConnectionId(), new FoundationWINT()._getConnectionId());
		FoundationWINT foundation1 = new FoundationWINT("AppServer://localhost/wint", "user", "password", "info");
		fchwintinsuranceuser proxy = foundation1.createPO_fchwintinsuranceuser();
		// The proxy holds its own share of the session, so the version call after the app object's
		// release is still expected to answer, while the later SmartDataObject call on the
		// released app object must throw.
		foundation1._release();
		assertEquals("1|2|3|4", proxy.pi_version_extract("1", "2", "3", "4"));
		proxy._release();
		assertThrows(Open4GLException.class, () -> foundation1._createSDOResultSet("usuario"));
	}

	@Test
	public void sessionFactsAreSharedByTheAppObjectAndItsProxy()
		throws Exception
	{
		FoundationWINT foundation = new FoundationWINT();
		// No call has run yet, so there is no request id.
		assertNull(foundation._getRequestId());
		fchwintinsuranceuser proxy = foundation.createPO_fchwintinsuranceuser();
		Object requestId = proxy._getRequestId();
		proxy.pi_version_extract("a", "b", "c", "d");
		// A call gives a new request id, and the app object and the proxy both report it, as they
		// do the connection id and the return string.
		assertNotEquals(requestId, foundation._getRequestId());
		assertEquals(foundation._getRequestId(), proxy._getRequestId());
		assertEquals(foundation._getConnectionId(), proxy._getConnectionId());
		assertEquals("a|b|c|d", foundation._getProcReturnString());
		assertNull(proxy._getSSLSubjectName());
		assertFalse(foundation._isStreaming());
		// Only checks that cancelling with nothing outstanding does not throw.
		foundation._cancelAllRequests();
	}

	@Test
	public void procedureStartsPersistent()
		throws Exception
	{
		assertEquals(ProcedureType.PERSISTENT, new FoundationWINT().createPO_fchwintinsuranceuser()._getProcedureType());
	}

	@Test
	public void callAfterProxyReleaseThrows()
		throws Exception
	{
		fchwintinsuranceuser proxy = new FoundationWINT().createPO_fchwintinsuranceuser();
		proxy._release();
		assertThrows(Open4GLException.class, () -> proxy.pi_version_extract("a", "b", "c", "d"));
	}

	@Test
	public void piVersionExtractReturnsTheServersValue()
		throws Exception
	{
		// The expected value is the four inputs joined with "|" in order.
		assertEquals("a|b|c|d", new FoundationWINT().createPO_fchwintinsuranceuser().pi_version_extract("a", "b", "c", "d"));
	}

	@Test
	public void queryFindsBeneficiariesByNamePrefix()
		throws Exception
	{
		// The lowercase rows found for the uppercase "MAR" show the name prefix is matched
		// regardless of case; "2" is the count the query returns.
		ResultSetHolder[] tables = query("MAR", "2");
		ResultSet resultset = tables[0].getResultSetValue();
		assertTrue(resultset.next());
		assertEquals("Maria Silva", resultset.getString("nm-usuario"));
		// The output table carries dt-nascimento as a java.sql.Date, not as text.
		assertEquals(Date.valueOf("1980-04-12"), resultset.getObject("dt-nascimento"));
		assertTrue(resultset.next());
		assertEquals("Mariana Souza", resultset.getString("nm-usuario"));
		assertFalse(resultset.next());
		ResultSet resultset1 = tables[1].getResultSetValue();
		assertTrue(resultset1.next());
		assertEquals("Basico", resultset1.getString("nm-plano"));
		// With beneficiaries found, the message table (the fourth output) is empty.
		assertFalse(tables[3].getResultSetValue().next());
	}

	@Test
	public void queryFindingNoneReturnsTheMessage()
		throws Exception
	{
		// A prefix that matches no one gives the count "0" and a single message row with code 1.
		ResultSet resultset = query("Zz", "0")[3].getResultSetValue();
		assertTrue(resultset.next());
		assertEquals(1, resultset.getObject("cd-mensagem"));
		assertEquals("Beneficiario nao encontrado", resultset.getString("ds-mensagem"));
	}

	// Runs the query for a one-row search table holding the name, and checks its return value.
	private static ResultSetHolder[] query(String name, String count)
		throws Exception
	{
		// Columns are left unnamed, so the name goes in by position: column 11 is nm-usuario in
		// the order Example uses.
		RowSetMetaDataImpl metadata = new RowSetMetaDataImpl();
		metadata.setColumnCount(15);
		for(int i = 1; i <= 15; i++)
		{
			metadata.setColumnType(i, Types.VARCHAR);
			metadata.setNullable(i, ResultSetMetaData.columnNullable);
		}
		CachedRowSet search = RowSetProvider.newFactory().createCachedRowSet();
		search.setMetaData(metadata);
		search.moveToInsertRow();
		search.updateString(11, name);
		search.insertRow();
		search.moveToCurrentRow();
		ResultSetHolder[] tables = {new ResultSetHolder(), new ResultSetHolder(), new ResultSetHolder(), new ResultSetHolder()};
		// The query's return value is compared as a String, not a number.
		assertEquals(count, new FoundationWINT().createPO_fchwintinsuranceuser().wintInsuranceUserQuery(search, tables[0], tables[1], tables[2], tables[3]));
		return tables;
	}

	@Test
	public void smartDataObjectsFilterSortAndStart()
		throws Exception
	{
		FoundationWINT foundation = new FoundationWINT();
		// The where value may be in double quotes as well as single ones; sorting by nm-usuario
		// puts Ana Costa before Maria Silva.
		ResultSet resultset = foundation._createSDOResultSet("usuario", "ds-sexo = \"F\"", "BY nm-usuario");
		assertTrue(resultset.next());
		assertEquals("Ana Costa", resultset.getString("nm-usuario"));
		assertTrue(resultset.next());
		assertEquals("Maria Silva", resultset.getString("nm-usuario"));
		// nm-mae is not a field of the SmartDataObject, so the call must fail with ProSQLException
		// rather than return no rows.
		assertThrows(ProSQLException.class, () -> foundation._createSDOResultSet("usuario", "nm-mae = 'Ana'", null));
		foundation._createSDOProcObject("usuario");
		// Starting a SmartDataObject name other than usuario must throw Open4GLException.
		assertThrows(Open4GLException.class, () -> foundation._createSDOProcObject("pessoa"));
	}
}
