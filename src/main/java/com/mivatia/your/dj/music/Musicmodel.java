/*
 * Mutable track record holding an id, a display name and a file path.
 */
package com.mivatia.your.dj.music;

public class Musicmodel
{
    public String id="";
    public String name="";
    public String path="";
}
