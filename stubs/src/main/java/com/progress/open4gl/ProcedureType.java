// Stand-in for the Open4GL runtime's procedure types.
package com.progress.open4gl;

public enum ProcedureType
{
	PERSISTENT
}
