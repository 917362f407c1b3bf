// Stand-in for the Open4GL runtime's SDOFactory type.
package com.progress.open4gl;

public interface SDOFactory
{
}
