// Stand-in for the Open4GL runtime's properties: the dynamic API version the library checks, and
// no tracer.
package com.progress.open4gl;

import com.progress.common.ehnlog.IAppLogger;

public class RunTimeProperties
{
	public static IAppLogger tracer;

	public static int getDynamicApiVersion()
	{
		return 5;
	}
}
