package quarevex.im.famous;

import java.util.Arrays;

public class Base64Decoder
{

private static final int[] decodeTable;
private static final char ALPHABET[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

public static final byte[] decode(String s)
{
    int len;
    if (s != null)
        len = s.length();
    else
        len = 0;
    if (len == 0)
        return new byte[0];
    // Count characters that are not part of the alphabet
    int j = 0;
    for (int k = 0; k < len;)
    {
        if (decodeTable[s.charAt(k)] < 0)
            j++;
        k++;
    }

    // Returns null unless the count of alphabet characters, '=' included, is a multiple of four;
    // for example, 7 such characters give null.
    if ((len - j) % 4 != 0)
        return null;
    // Count trailing padding characters
    int k = len;
    int l = 0;
    for (; k > 1; k--)
    {
        // '=' and 'A' both map to 0, so neither stops the scan; any other alphabet character ends
        // it.
        if (decodeTable[s.charAt(k - 1)] > 0)
            break;
        if (s.charAt(k - 1) == '=')
            l++;
    }

    // Four characters give three bytes, less one per '='; for example, 8 characters with one '='
    // give 8*6/8-1 = 5 bytes.
    byte abyte0[] = new byte[((len - j) * 6 >> 3) - l];
    int i1 = 0;
    int k1 = 0;
    while (i1 < abyte0.length) 
    {
        int i = 0;
        // Skipped characters step l back, so each group still collects four alphabet values.
        for (l = 0; l < 4; l++)
        {
            int j1 = decodeTable[s.charAt(k1++)];
            if (j1 >= 0)
                i |= j1 << 18 - l * 6;
            else
                l--;
        }

        byte byte0 = (byte)(i >> 16);
        abyte0[i1++] = byte0;
        if (i1 < abyte0.length)
        {
            byte0 = (byte)(i >> 8);
            abyte0[i1++] = byte0;
        }
        if (i1 < abyte0.length)
        {
            byte0 = (byte)i;
            abyte0[i1++] = byte0;
        }
    }

    return abyte0;
}

public Base64Decoder()
{
}

static 
{
    decodeTable = new int[Character.MAX_VALUE + 1];
    Arrays.fill(decodeTable, -1);
    int i = 0;
    for (int l = ALPHABET.length; i < l; i++)
        decodeTable[ALPHABET[i]] = i;

    // 61 is '=', which decodes as 0 so padding counts toward groups of four.
    decodeTable[61] = 0;
}
}
