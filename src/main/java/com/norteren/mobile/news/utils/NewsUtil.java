package com.norteren.mobile.news.utils;

import android.text.SpannableString;
import android.text.Spanned;

import java.util.StringTokenizer;

public final class NewsUtil {
   /** 
    * convert full-width characters to half-width ones
    * @param input input text
    * @return all converted text
    */
   public static String ToDBC(String input) {
         char[] c = input.toCharArray();
         for (int i = 0; i < c.length; i++) {
             // U+3000, the ideographic space, becomes an ASCII space.
             if (c[i] == 12288) {
                 c[i] = (char) 32;
                 continue;
             }

             // Full-width U+FF01..U+FF5E map to ASCII 33..126 by subtracting 0xFEE0. For example,
             // 65281 becomes 33, '!'.
             if (c[i] > 65280 && c[i] < 65375) {
                 c[i] = (char) (c[i] - 65248);
             }
         }
         return new String(c);
   }
   
   /**
    * prepend an indent to each paragraph of the text
    * @param content incoming text
    * @return result text with format
    */
   public static Spanned addIndentString(String content) {
      // Null or empty input returns null, not an empty Spanned.
      if(content!=null && content.length() != 0){
         content = ToDBC(content);
         // StringTokenizer skips empty tokens, so blank lines are dropped. Each kept paragraph,
         // the last included, ends with "\n".
         StringTokenizer parser = 
               new StringTokenizer(content, "\n");
         StringBuffer buffer = new StringBuffer();
         
         while(parser.hasMoreTokens()) {
            String paragraph = parser.nextToken().trim();
            // The indent is added after ToDBC, so these ideographic spaces stay full-width.
            buffer.append("\u3000\u3000").append(paragraph).append("\n");
         }
         String pureText = buffer.toString();
         
         return new SpannableString(pureText);
      }
      else{
         return null;
      }
      
   }
   
}
