package util.checks;

import java.util.Arrays;

public class Preconditions
{
	public static boolean areEqual(Object paramObject1, Object paramObject2)
	{
		if (paramObject1 == null) {
			// Two nulls count as equal; null against a non-null value does not.
			return paramObject2 == null;
		}
		return paramObject1.equals(paramObject2);
	}
	
	public static void checkNotNull(Object paramObject, String paramString)
		throws NullPointerException
	{
		if (paramObject == null) {
			// The message reads "<name> must not be null", and the trace starts at the caller.
			throw ((NullPointerException)sanitizeStackTrace(new NullPointerException(paramString + " must not be null")));
		}
	}
	
	public static void checkParameterNotNull(Object paramObject, String paramString)
		throws NullPointerException
	{
		if (paramObject == null)
		{
			// The first frame past this class is the method whose parameter is null.
			paramObject = sanitizeStackTrace(new Throwable()).getStackTrace()[0];
			throw ((NullPointerException)sanitizeStackTrace(new NullPointerException(new StringBuilder("Parameter specified as non-null is null: method ").append(((StackTraceElement)paramObject).getClassName()).append(".").append(((StackTraceElement)paramObject).getMethodName()).append(", parameter ").append(paramString).toString())));
		}
	}
	
	// Drops every stack frame up to the last one belonging to this class
	public static <T extends  Throwable  > T  sanitizeStackTrace(T paramT)
	{
		String str = Preconditions.class.getName();
		StackTraceElement[] arrayOfStackTraceElement = paramT.getStackTrace();
		int n = arrayOfStackTraceElement.length;
		// If no frame matches, j stays -1 and the whole trace is kept. For example, [P, P, Caller,
		// Main] becomes [Caller, Main].
		int j = -1;
		for (int i = 0; i < n; i++) {
			if (str.equals(arrayOfStackTraceElement[i].getClassName())) {
				j = i;
			}
		}
		paramT.setStackTrace((StackTraceElement[])Arrays.copyOfRange(arrayOfStackTraceElement, j + 1, n));
		return paramT;
	}
}
