/*
 * Thin AppObject subclass that FoundationWINT builds over a Connection and that
 * fchwintinsuranceuser procedure objects run on.
 */
package br.com.welmeren.saude.wint.v0003.fch;

import com.progress.common.ehnlog.IAppLogger;
import com.progress.open4gl.ConnectException;
import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.SystemErrorException;
import com.progress.open4gl.dynamicapi.IPoolProps;
import com.progress.open4gl.javaproxy.AppObject;

public final class FoundationWINTImpl extends AppObject
{

	/**
	 * Forwards the name, pool properties and logger to AppObject, with null as the last argument.
	 */
	public FoundationWINTImpl(String s, IPoolProps ipoolprops, IAppLogger appLogger)
		throws Open4GLException, ConnectException, SystemErrorException
	{
		super(s, ipoolprops, appLogger, null);
	}
}
