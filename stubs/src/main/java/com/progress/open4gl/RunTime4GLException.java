// Stand-in for the Open4GL runtime's RunTime4GLException.
package com.progress.open4gl;

public class RunTime4GLException extends Open4GLException
{

	public RunTime4GLException(long l, Object[] aobj)
	{
		super(l, aobj);
	}
}
