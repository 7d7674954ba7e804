package util.checks;

import java.util.Arrays;

public class Preconditions
{
	public static boolean areEqual(Object first, Object second)
	{
		if (first == null) {
			// Two nulls count as equal; null against a non-null value does not.
			return second == null;
		}
		return first.equals(second);
	}
	
	public static void checkNotNull(Object value, String name)
		throws NullPointerException
	{
		if (value == null) {
			// The message reads "<name> must not be null", and the trace starts at the caller.
			throw sanitizeStackTrace(new NullPointerException(name + " must not be null"));
		}
	}
	
	public static void checkParameterNotNull(Object value, String name)
		throws NullPointerException
	{
		if (value == null)
		{
			// The first frame past this class is the method whose parameter is null.
			value = sanitizeStackTrace(new Throwable()).getStackTrace()[0];
			throw sanitizeStackTrace(new NullPointerException(new StringBuilder("Parameter specified as non-null is null: method ").append(((StackTraceElement)value).getClassName()).append(".").append(((StackTraceElement)value).getMethodName()).append(", parameter ").append(name).toString()));
		}
	}
	
	// Drops every stack frame up to the last one belonging to this class
	public static <T extends  Throwable  > T  sanitizeStackTrace(T throwable)
	{
		String ownClass = Preconditions.class.getName();
		StackTraceElement[] frames = throwable.getStackTrace();
		int n = frames.length;
		// If no frame matches, lastOwnFrame stays -1 and the whole trace is kept. For example, [P, P, Caller,
		// Main] becomes [Caller, Main].
		int lastOwnFrame = -1;
		for (int i = 0; i < n; i++) {
			if (ownClass.equals(frames[i].getClassName())) {
				lastOwnFrame = i;
			}
		}
		throwable.setStackTrace(Arrays.copyOfRange(frames, lastOwnFrame + 1, n));
		return throwable;
	}
}
