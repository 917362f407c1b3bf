// Stand-in for the Open4GL runtime's connection properties type; the stand-in's Connection is one.
package com.progress.open4gl.dynamicapi;

public interface IPoolProps
{
}
