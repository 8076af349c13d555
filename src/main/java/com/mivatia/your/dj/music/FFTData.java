/*
 * Carries a byte array in its public bytes field.
 */
package com.mivatia.your.dj.music;

public class FFTData
{
    public FFTData(byte []bytes)
    {
        this.bytes=bytes;
    }
    public byte []bytes;
}
