package com.google.android.gms.internal.measurement;

public final class N2_2 {
    public static String g(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
    
    public static String d(String text, int number) {
        return text + number;
    }
}
