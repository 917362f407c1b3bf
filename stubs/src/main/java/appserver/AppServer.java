// Stand-in for the OpenEdge application server, in process: an instance is one session. It serves
// the persistent procedure wsp/fchwintinsuranceuser.p and the SmartDataObject usuario over the
// made-up beneficiaries of usuario.csv; the server's own logic is not in this project.
package appserver;

import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProSQLException;
import com.progress.open4gl.RunTime4GLException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class AppServer
{
	private static final String PROCEDURE = "wsp/fchwintinsuranceuser.p", SDO = "usuario";
	private static final List<String> LINES = new BufferedReader(new InputStreamReader(AppServer.class.getResourceAsStream("/usuario.csv"), StandardCharsets.UTF_8)).lines().filter(s -> !s.startsWith("#")).collect(Collectors.toList());
	/** The fields of usuario.csv, every one CHARACTER in the SmartDataObject. */
	public static final List<String> FIELDS = Arrays.asList(LINES.get(0).split(","));
	// One map a beneficiary, in file order, holding its non-empty fields.
	private static final List<Map<String, Object>> USUARIOS = new ArrayList<>();
	static
	{
		for(String line : LINES.subList(1, LINES.size()))
		{
			Map<String, Object> usuario = new LinkedHashMap<>();
			String[] values = line.split(",", -1);
			for(int i = 0; i < FIELDS.size(); i++)
				if(!values[i].isEmpty())
					usuario.put(FIELDS.get(i), values[i]);
			USUARIOS.add(usuario);
		}
	}

	public final String id = UUID.randomUUID().toString();
	public String requestId, returnValue;
	private int m_holds, m_requests;

	/** The stand-in has no users: every login opens a session. */
	public AppServer(String url, String userId, String password, String appServerInfo)
	{
	}

	public void hold()
	{
		m_holds++;
	}

	/** The session ends when its last holder releases it. */
	public void release()
	{
		m_holds--;
	}

	private void request()
		throws Open4GLException
	{
		if(m_holds <= 0)
			throw new Open4GLException(0, new Object[] {"session ended", id});
		requestId = id + ":" + ++m_requests;
	}

	/** Starts a persistent procedure or SmartDataObject, returning its name as its handle. */
	public String start(String procedure)
		throws Open4GLException
	{
		request();
		if(!procedure.equals(PROCEDURE) && !procedure.equals(SDO))
			throw new RunTime4GLException(0, new Object[] {"unknown procedure", procedure});
		return procedure;
	}

	/** Runs an entry of a started procedure: tables are lists of rows, outputs are set in place. */
	@SuppressWarnings("unchecked")
	public String run(String procedure, String entry, Object[] parameters)
		throws Open4GLException
	{
		request();
		returnValue = switch(entry)
		{
			case "pi_version_extract" -> Arrays.stream(parameters).map(String::valueOf).collect(Collectors.joining("|"));
			case "wintInsuranceUserQuery" -> query((List<Map<String, Object>>)parameters[0], parameters);
			default -> throw new RunTime4GLException(0, new Object[] {"unknown entry", entry});
		};
		return returnValue;
	}

	// Each output row is the input row overlaid with a kept beneficiary; the caller's schemas pick
	// their fields by name from it.
	private static String query(List<Map<String, Object>> input, Object[] parameters)
	{
		Map<String, Object> search = input.isEmpty() ? new HashMap<>() : input.get(0);
		int limit = search.get("qt-registro") instanceof Number ? ((Number)search.get("qt-registro")).intValue() : 0;
		List<Map<String, Object>> kept = new ArrayList<>();
		for(Map<String, Object> usuario : USUARIOS)
			if((limit <= 0 || kept.size() < limit) && matches(search.get("id-beneficiario"), usuario.get("cd-carteira-inteira"), false)
				&& matches(search.get("id-cpf"), usuario.get("cd-cpf"), false) && matches(search.get("nm-usuario"), usuario.get("nm-usuario"), true))
			{
				Map<String, Object> row = new HashMap<>(search);
				row.putAll(usuario);
				kept.add(row);
			}
		parameters[1] = parameters[2] = parameters[3] = kept;
		parameters[4] = kept.isEmpty() ? List.of(Map.of("cd-mensagem", 1, "ds-mensagem", "Beneficiario nao encontrado")) : List.of();
		return String.valueOf(kept.size());
	}

	private static boolean matches(Object search, Object value, boolean prefix)
	{
		String s = search == null ? "" : search.toString().toLowerCase(), s1 = String.valueOf(value).toLowerCase();
		return s.isEmpty() || (prefix ? s1.startsWith(s) : s1.equals(s));
	}

	/** The SmartDataObject's rows: where is "field = value" (value may be quoted), sort a field. */
	public List<Map<String, Object>> sdo(String name, String where, String sortBy)
		throws Open4GLException, ProSQLException
	{
		request();
		if(!SDO.equals(name))
			throw new Open4GLException(0, new Object[] {"unknown SmartDataObject", name});
		List<Map<String, Object>> rows = new ArrayList<>(USUARIOS);
		if(where != null && !where.isBlank())
		{
			Matcher matcher = Pattern.compile("\\s*(\\S+?)\\s*=\\s*(['\"]?)(.*?)\\2\\s*").matcher(where);
			if(!matcher.matches())
				throw new ProSQLException("bad where clause: " + where);
			String field = field(matcher.group(1));
			rows.removeIf(row -> !matcher.group(3).equals(row.get(field)));
		}
		if(sortBy != null && !sortBy.isBlank())
		{
			String field = field(sortBy.trim().replaceFirst("(?i)^BY\\s+", ""));
			rows.sort(Comparator.comparing(row -> (String)row.get(field), Comparator.nullsFirst(Comparator.naturalOrder())));
		}
		return rows;
	}

	private static String field(String s)
		throws ProSQLException
	{
		if(!FIELDS.contains(s))
			throw new ProSQLException("unknown field: " + s);
		return s;
	}
}
