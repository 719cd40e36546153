/*
 * Computes the live result on the UI thread. infoText holds the first operand, displayText the
 * second, and the host's calcState picks the operation: 1 add, 2 subtract, 3 divide, 4 multiply.
 * The formatted answer goes to resultText. With no first operand, the display is copied into the
 * result; with an empty second operand, the result is left as it was.
 */
package app.gst.calculator.calc;

import java.text.DecimalFormat;
import java.text.NumberFormat;

class CalcResultTask implements Runnable
{
    final CalcResultTimerTask owner;
    NumberFormat formatter;

    CalcResultTask(CalcResultTimerTask calcResultTimerTask)
    {
        // Rounds to at most two fraction digits and drops trailing zeros: 10 / 3 shows as 3.33,
        // and 2.50 shows as 2.5.
        formatter = new DecimalFormat("##.##");

        owner = calcResultTimerTask;
    }

    @Override
    public void run()
    {
        String infoText = owner.owner.host.infoText.getText().toString();
        String displayText =  owner.owner.host.displayText.getText().toString();
        if (infoText == null || infoText.isEmpty()) {
            owner.owner.host.resultText.setText("" + owner.owner.host.displayText.getText().toString());
            return;
        }
        if (displayText == null || displayText.isEmpty()) {
            return;
        }
        double resultValue = 0.0d;
        double operand2;
        // A lone decimal point counts as 0, so typing "." straight after an operator does not make
        // parseDouble throw.
        if (displayText.equalsIgnoreCase("."))
        {
            operand2 = 0.0d;
        }
        else
        {
            operand2 = Double.parseDouble(owner.owner.host.displayText.getText().toString());

        }
        double operand1= Double.parseDouble(owner.owner.host.infoText.getText().toString());
        System.out.println("Calc"+owner.owner.host.calcState);
        switch (owner.owner.host.calcState)
        {
            case 1:
                resultValue = operand1 + operand2;
                owner.owner.host.resultText.setText(""+formatter.format(resultValue));
                break;
            case 2:
                resultValue = operand1 - operand2;
                owner.owner.host.resultText.setText(""+formatter.format(resultValue));
                break;
            case 3:
                // Dividing by zero shows a message instead of a number; the operator and equals
                // listeners later read that message back as 0.
                if(operand2!=0)
                {
                    resultValue = operand1/operand2;
                    owner.owner.host.resultText.setText(""+formatter.format(resultValue));
                }
                else
                {
                    owner.owner.host.resultText.setText("Can't Divided by Zero");

                }
                break;
            case 4:
                resultValue = operand1 * operand2;

                owner.owner.host.resultText.setText(""+formatter.format(resultValue));
                break;
            // Code 5, like any code not listed here, leaves resultText unchanged.
            case 5:

                break;
        }

    }
}
