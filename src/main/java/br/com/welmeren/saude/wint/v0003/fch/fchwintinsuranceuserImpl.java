/*
 * Starts the server procedure wsp/fchwintinsuranceuser.p persistently on construction, then calls
 * two routines in it, passing Java arguments through a ParameterSet. pi_version_extract passes
 * four strings. wintInsuranceUserQuery sends one result set and receives four, each described by a
 * static ResultSetMetaData schema that the class initializer builds once and every call shares.
 * The column order and count in those schemas must match the server's definitions, since one
 * MetaSchema drives both sending and reading rows. Both calls check that a session is available
 * first and return the routine's return value as a String.
 */
package br.com.welmeren.saude.wint.v0003.fch;

import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProcedureType;
import com.progress.open4gl.ResultSetHolder;
import com.progress.open4gl.RunTime4GLException;
import com.progress.open4gl.SystemErrorException;
import com.progress.open4gl.dynamicapi.MetaSchema;
import com.progress.open4gl.dynamicapi.ParameterSet;
import com.progress.open4gl.dynamicapi.ResultSet;
import com.progress.open4gl.dynamicapi.ResultSetMetaData;
import com.progress.open4gl.dynamicapi.RqContext;
import com.progress.open4gl.javaproxy.ProObject;
import com.progress.open4gl.javaproxy.Procedure;

public final class fchwintinsuranceuserImpl extends Procedure
{

	public fchwintinsuranceuserImpl(ProObject proobject)
		throws Open4GLException, RunTime4GLException, SystemErrorException
	{
		super(proobject);
		// The type is set to persistent before the procedure is started, so the object is already
		// flagged that way when runPersistentProcedure executes.
		_setProcedureType(ProcedureType.PERSISTENT);
		// Starts the server file with an empty ParameterSet(0), since it takes no parameters, and
		// stores its handle in the inherited m_persistProc.
		m_persistProc = runPersistentProcedure("wsp/fchwintinsuranceuser.p", new ParameterSet(0));
	}

	public String pi_version_extract(String s, String s1, String s2, String s3)
		throws Open4GLException, RunTime4GLException, SystemErrorException
	{
		RqContext rqcontext = null;
		ResultSet resultset = null;
		// Fails fast with an Open4GLException when no session is available, before any parameter
		// is built or sent.
		if(!isSessionAvailable())
			throw new Open4GLException(7665970990714723420L, null);
		// Four 1-based slots, each given a string with mode 1, the same mode used for the input
		// result set in wintInsuranceUserQuery; none is read back.
		ParameterSet parameterset = new ParameterSet(4);
		parameterset.setStringParameter(1, s, 1);
		parameterset.setStringParameter(2, s1, 1);
		parameterset.setStringParameter(3, s2, 1);
		parameterset.setStringParameter(4, s3, 1);
		// No MetaSchema is needed here, because no slot carries a result set.
		runProcedure("pi_version_extract", parameterset);
		if(rqcontext != null)
			if(!rqcontext._isStreaming())
			{
				rqcontext._release();
			} else
			{
				if(resultset != null)
					resultset.setRqContext(rqcontext);
			}
		// The routine's return value is cast to String; a null return comes back as null.
		return (String)parameterset.getProcedureReturnValue();
	}

	public String wintInsuranceUserQuery(java.sql.ResultSet resultset, ResultSetHolder resultsetholder, ResultSetHolder resultsetholder1, ResultSetHolder resultsetholder2, ResultSetHolder resultsetholder3)
		throws Open4GLException, RunTime4GLException, SystemErrorException
	{
		RqContext rqcontext = null;
		ResultSet resultset1 = null;
		if(!isSessionAvailable())
			throw new Open4GLException(7665970990714723420L, null);
		// Five slots: slot 1 carries the caller's result set with mode 1, and slots 2 to 5 start
		// as null with mode 2. Those four are the slots read back as outputs.
		ParameterSet parameterset = new ParameterSet(5);
		parameterset.setResultSetParameter(1, resultset, 1);
		parameterset.setResultSetParameter(2, null, 2);
		parameterset.setResultSetParameter(3, null, 2);
		parameterset.setResultSetParameter(4, null, 2);
		parameterset.setResultSetParameter(5, null, 2);
		// Each slot needs a schema registered under the same position and mode, so the runtime
		// knows which columns to send for slot 1 and which to expect for slots 2 to 5. For
		// example, slot 3 is read using the 49 columns of MetaData3.
		MetaSchema metaschema = new MetaSchema();
		metaschema.addResultSetSchema(wintInsuranceUserQuery_MetaData1, 1, 1);
		metaschema.addResultSetSchema(wintInsuranceUserQuery_MetaData2, 2, 2);
		metaschema.addResultSetSchema(wintInsuranceUserQuery_MetaData3, 3, 2);
		metaschema.addResultSetSchema(wintInsuranceUserQuery_MetaData4, 4, 2);
		metaschema.addResultSetSchema(wintInsuranceUserQuery_MetaData5, 5, 2);
		// Unlike pi_version_extract, this run passes the MetaSchema, because result-set parameters
		// need their column layouts.
		runProcedure("wintInsuranceUserQuery", parameterset, metaschema);
		// Outputs are copied in order: slot 2 to resultsetholder, 3 to resultsetholder1, 4 to
		// resultsetholder2 and 5 to resultsetholder3. A null holder throws NullPointerException
		// here, after the server call has already run.
		resultsetholder.setValue(parameterset.getOutputParameter(2));
		resultsetholder1.setValue(parameterset.getOutputParameter(3));
		resultsetholder2.setValue(parameterset.getOutputParameter(4));
		resultsetholder3.setValue(parameterset.getOutputParameter(5));
		if(rqcontext != null)
			if(!rqcontext._isStreaming())
			{
				rqcontext._release();
			} else
			{
				resultset1 = (ResultSet)resultsetholder3.getResultSetValue();
				if(resultset1 != null)
					resultset1.setRqContext(rqcontext);
			}
		// The return value is cast to String, as in pi_version_extract, and comes back separately
		// from the four output result sets.
		return (String)parameterset.getProcedureReturnValue();
	}

	/**
	 * Schema for the input rows in slot 1. The second constructor argument, 15, is the column
	 * count, and the static block fills positions 1 to 15. This one is created in its field
	 * initializer rather than in the block, but both run during class initialization, before any
	 * call can use it.
	 */
	static ResultSetMetaData wintInsuranceUserQuery_MetaData1 = new ResultSetMetaData(0, 15);
	/**
	 * Schemas for output slots 2 to 5. They stay null until the static block below assigns them,
	 * and class initialization finishes that before any method runs.
	 */
	static ResultSetMetaData wintInsuranceUserQuery_MetaData2;
	static ResultSetMetaData wintInsuranceUserQuery_MetaData3;
	static ResultSetMetaData wintInsuranceUserQuery_MetaData4;
	static ResultSetMetaData wintInsuranceUserQuery_MetaData5;

	/**
	 * Builds every column description once per class load. Each setFieldDesc takes a 1-based
	 * position, the column name, and two numeric codes, and in each schema the positions run from
	 * 1 up to the count given to its ResultSetMetaData.
	 */
	static
	{
		// Input columns for the query. Their position order is the layout the runtime uses for
		// each row of the caller's result set, so the caller's columns must follow it.
		wintInsuranceUserQuery_MetaData1.setFieldDesc(1, "cd-clinica", 0, 4);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(2, "sh-clinica", 0, 4);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(3, "cd-unidade-prestador", 0, 4);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(4, "cd-prestador", 0, 4);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(5, "in-operacao", 0, 1);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(6, "r-usu", 0, 13);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(7, "qt-registro", 0, 4);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(8, "id-pesquisa", 0, 1);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(9, "id-cpf", 0, 1);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(10, "in-base", 0, 4);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(11, "nm-usuario", 0, 1);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(12, "nm-internacional", 0, 1);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(13, "id-beneficiario", 0, 1);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(14, "in-pres-exec-guia", 0, 4);
		wintInsuranceUserQuery_MetaData1.setFieldDesc(15, "lg-todos-benef", 0, 3);
		// Slot 2 output, 16 columns. Its first three columns, cd-modalidade, nr-proposta and
		// cd-usuario, are also the first three of slot 3, in the same order.
		wintInsuranceUserQuery_MetaData2 = new ResultSetMetaData(0, 16);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(1, "cd-modalidade", 0, 4);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(2, "nr-proposta", 0, 4);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(3, "cd-usuario", 0, 4);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(4, "nm-usuario", 0, 1);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(5, "cd-cpf", 0, 1);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(6, "dt-nascimento", 0, 2);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(7, "dt-inclusao-plano", 0, 2);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(8, "dt-exclusao-plano", 0, 2);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(9, "nr-identidade", 0, 1);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(10, "cd-sit-usuario", 0, 4);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(11, "cd-unidade", 0, 1);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(12, "cd-carteira-inteira", 0, 1);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(13, "nr-via-carteira", 0, 4);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(14, "ds-sexo", 0, 1);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(15, "in-ponteiro", 0, 1);
		wintInsuranceUserQuery_MetaData2.setFieldDesc(16, "lg-base", 0, 3);
		// Slot 3 output, the widest schema at 49 columns. The count 49 must change together with
		// any setFieldDesc line added or removed below, or positions and count no longer agree.
		wintInsuranceUserQuery_MetaData3 = new ResultSetMetaData(0, 49);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(1, "cd-modalidade", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(2, "nr-proposta", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(3, "cd-usuario", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(4, "nr-ter-adesao", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(5, "nm-usuario", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(6, "nm-mae", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(7, "nm-pai", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(8, "in-est-civil", 0, 5);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(9, "cd-cpf", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(10, "lg-sexo", 0, 3);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(11, "lg-cartao", 0, 3);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(12, "dt-nascimento", 0, 2);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(13, "nr-identidade", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(14, "en-rua", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(15, "en-bairro", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(16, "en-cep", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(17, "en-uf", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(18, "nr-telefone1", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(19, "nr-telefone2", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(20, "dt-inclusao-plano", 0, 2);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(21, "dt-exclusao-plano", 0, 2);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(22, "cd-unidade", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(23, "cd-titular", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(24, "dt-atualizacao", 0, 2);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(25, "cd-userid", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(26, "lg-carencia", 0, 3);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(27, "cd-sit-usuario", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(28, "nm-email", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(29, "cd-cidade", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(30, "nm-internacional", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(31, "cd-senha", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(32, "cd-ident-bio-griaule", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(33, "cd-carteira-inteira", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(34, "nr-via-carteira", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(35, "ds-sexo", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(36, "cd-plano", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(37, "nm-plano", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(38, "cd-tipo-plano", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(39, "nm-tipo-plano", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(40, "cd-forma-pagto", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(41, "ds-forma-pagto", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(42, "cd-contratante", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(43, "nr-insc-contratante", 0, 4);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(44, "nm-contratante", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(45, "nm-responsavel", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(46, "nm-unidade", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(47, "dt-validade-carteira", 0, 2);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(48, "ds-tipo-pessoa", 0, 1);
		wintInsuranceUserQuery_MetaData3.setFieldDesc(49, "ds-modalidade", 0, 1);
		// Slot 4 output, 23 columns, numbered 1 to 23 below.
		wintInsuranceUserQuery_MetaData4 = new ResultSetMetaData(0, 23);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(1, "aa-guia-atendimento", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(2, "nr-guia-atendimento", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(3, "in-liberado-guias", 0, 1);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(4, "cd-unidade-principal", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(5, "cd-prestador-principal", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(6, "cd-unidade-solicitante", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(7, "cd-prestador-solicitante", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(8, "nm-prof-sol-compl", 0, 1);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(9, "cd-conselho-prof-solic-compl", 0, 1);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(10, "nr-conselho-prof-solic-compl", 0, 1);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(11, "uf-conselho-prof-solic-compl", 0, 1);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(12, "cd-cbo-s-proc-solic-compl", 0, 1);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(13, "tp-atendimento", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(14, "tp-doenca", 0, 1);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(15, "tm-doenca", 0, 1);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(16, "in-acidente", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(17, "tp-saida", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(18, "nr-seq-digitacao", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(19, "cd-unidade", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(20, "cd-prestador", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(21, "cd-tipo-vinculo", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(22, "cd-esp-prest-executante", 0, 4);
		wintInsuranceUserQuery_MetaData4.setFieldDesc(23, "cd-movimento", 0, 1);
		// Slot 5 output, the smallest schema, with two columns: cd-mensagem and ds-mensagem.
		wintInsuranceUserQuery_MetaData5 = new ResultSetMetaData(0, 2);
		wintInsuranceUserQuery_MetaData5.setFieldDesc(1, "cd-mensagem", 0, 4);
		wintInsuranceUserQuery_MetaData5.setFieldDesc(2, "ds-mensagem", 0, 1);
	}
}
