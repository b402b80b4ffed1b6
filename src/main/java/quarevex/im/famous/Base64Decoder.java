/*
 * Decodes standard Base64 text into bytes through a lookup table built once in the static block.
 * It first counts ignored characters and trailing padding to size the output, then packs each
 * group of four six-bit values into up to three bytes.
 */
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
    int skipped = 0;
    for (int i = 0; i < len;)
    {
        if (decodeTable[s.charAt(i)] < 0)
            skipped++;
        i++;
    }

    // Only alphabet characters and '=' count, and input whose count is not a multiple of four is
    // rejected with null.
    if ((len - skipped) % 4 != 0)
        return null;
    // Count trailing padding characters
    int end = len;
    int padding = 0;
    for (; end > 1; end--)
    {
        if (decodeTable[s.charAt(end - 1)] > 0)
            break;
        if (s.charAt(end - 1) == '=')
            padding++;
    }

    // Each counted character gives six bits, so "TWE=" has 4*6>>3 = 3 bytes, minus 1 for padding,
    // giving 2.
    byte bytes[] = new byte[((len - skipped) * 6 >> 3) - padding];
    int out = 0;
    int in = 0;
    while (out < bytes.length) 
    {
        int bits = 0;
        // Skipped characters step n back, so each group still collects four alphabet values.
        for (int n = 0; n < 4; n++)
        {
            int value = decodeTable[s.charAt(in++)];
            if (value >= 0)
                bits |= value << 18 - n * 6;
            else
                n--;
        }

        // The first value fills bits 23 to 18, so shifts of 16, 8 and 0 give the bytes in order,
        // and the checks stop at the padded length.
        bytes[out++] = (byte)(bits >> 16);
        if (out < bytes.length)
        {
            bytes[out++] = (byte)(bits >> 8);
        }
        if (out < bytes.length)
        {
            bytes[out++] = (byte)bits;
        }
    }

    return bytes;
}

public Base64Decoder()
{
}

static 
{
    decodeTable = new int[Character.MAX_VALUE + 1];
    Arrays.fill(decodeTable, -1);
    int i = 0;
    for (int length = ALPHABET.length; i < length; i++)
        decodeTable[ALPHABET[i]] = i;

    // Char 61 is '=', so padding decodes as zero bits instead of being skipped.
    decodeTable[61] = 0;
}
}
