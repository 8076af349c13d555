/*
 * Holds a fixed JSON catalogue of remote preset tracks in the static AudiList string and wraps a
 * raw byte array. AudiList is an object whose "data_app" array lists entries with "file_location"
 * and "file_name" keys. Each instance otherwise carries only the bytes given to its constructor,
 * in the public bytes field.
 */
package com.mivatia.your.dj.music;

public class AudioData
{
    public static String AudiList = "{\"data_app\":[{\"file_location\":\"http://203.0.113.10/preset/egzod-paper-crowns-feat-leo-the-kind-ncs-release.mp3\",\"file_name\":\"Egzod Paper Crowns Feat Leo The Kind Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electric-joy-ride-origin-ncs-release.mp3\",\"file_name\":\"Electric Joy Ride Origin Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electro-light--jordan-kelvin-james-wait-for-you-feat-anna-yvette-ncs-release.mp3\",\"file_name\":\"Electro Light Jordan Kelvin James Wait For You Feat Anna Yvette Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electro-light-fall-for-gravity-feat-nathan-brumley-ncs-release.mp3\",\"file_name\":\"Electro Light Fall For Gravity Feat Nathan Brumley Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electro-light-feat-iain-mannix-clearly-venemy-remix.mp3\",\"file_name\":\"Electro Light Feat Iain Mannix Clearly Venemy Remix\"}]}";

    public AudioData(byte []bytes)
    {
        this.bytes=bytes;
    }
    public byte []bytes;

}
