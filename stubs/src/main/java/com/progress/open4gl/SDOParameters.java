// Stand-in for the Open4GL runtime's SmartDataObject parameters: the stand-in server uses none.
package com.progress.open4gl;

public class SDOParameters
{
}
