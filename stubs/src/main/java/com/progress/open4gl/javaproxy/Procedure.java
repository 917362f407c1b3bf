// Stand-in for the Open4GL runtime's procedure proxy: a procedure started on its ProObject's
// session of the application-server stand-in.
package com.progress.open4gl.javaproxy;

import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProcedureType;
import com.progress.open4gl.dynamicapi.MetaSchema;
import com.progress.open4gl.dynamicapi.ParameterSet;

public class Procedure extends ProObject
{
	protected String m_persistProc;
	private ProcedureType m_procedureType;

	public Procedure(ProObject proobject)
	{
		super(proobject.m_session);
	}

	public void _setProcedureType(ProcedureType proceduretype)
	{
		m_procedureType = proceduretype;
	}

	public ProcedureType _getProcedureType()
	{
		return m_procedureType;
	}

	protected String runPersistentProcedure(String s, ParameterSet parameterset)
		throws Open4GLException
	{
		// The parameter set is ignored here, whereas the real runtime passes it to the persistent
		// procedure when it runs it.
		return m_session.start(s);
	}

	protected void runProcedure(String s, ParameterSet parameterset)
		throws Open4GLException
	{
		runProcedure(s, parameterset, new MetaSchema());
	}

	protected void runProcedure(String s, ParameterSet parameterset, MetaSchema metaschema)
		throws Open4GLException
	{
		parameterset.run(m_session, m_persistProc, s, metaschema);
	}
}
